#!/usr/bin/env python3
"""Stand-in for the operator's booking API, which can't be had here: a small local server that
answers the app's three calls from the data file beside it.

  GET  /ticket_details?pnr_number=...        the ticket, or {"message": ...} when there is none
  POST /cancel_ticket (ticket_number, email_or_mobile)
                                             cancels it for the rest of this run, when the contact
                                             is the first passenger's email or mobile
  GET  /cancellation_policies?locale=...     the policies of that language, or a one-item notice

Usage: python3 stubs/booking_api/server.py [port] [data file]; it listens on 127.0.0.1 only.
The ticket lookup sends the contact and date too; the app compares those itself.
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8080
DATA = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(__file__), "data.json")

with open(DATA, encoding="utf-8") as f:
    data = json.load(f)
tickets = {t["ticket_number"]: t for t in data["tickets"]}


def ticket_details(params):
    pnr = params.get("pnr_number", "")
    return tickets.get(pnr) or {"message": f"No ticket found for PNR {pnr}"}


def cancel_ticket(params):
    pnr = params.get("ticket_number", "")
    contact = params.get("email_or_mobile", "")
    ticket = tickets.get(pnr)
    if ticket is None:
        return {"message": f"No ticket found for PNR {pnr}"}
    if ticket["ticket_status"].lower() == "cancelled":
        return {"message": f"Ticket {pnr} is already cancelled"}
    passenger = ticket["passenger_details"][0]
    if contact not in (passenger["email"], passenger["mobile"].split("-", 1)[-1]):
        return {"message": f"The email or mobile number does not match ticket {pnr}"}
    ticket["ticket_status"] = "Cancelled"
    return dict(ticket, message=f"Ticket {pnr} is cancelled")


def cancellation_policies(params):
    locale = params.get("locale", "")
    return data["cancellation_policies"].get(locale) or [
        {"message": f"No cancellation policies for language {locale}"}]


ROUTES = {("GET", "/ticket_details"): ticket_details,
          ("POST", "/cancel_ticket"): cancel_ticket,
          ("GET", "/cancellation_policies"): cancellation_policies}


class Handler(BaseHTTPRequestHandler):
    def answer(self, method):
        url = urlparse(self.path)
        query = url.query
        if method == "POST":
            query = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        route = ROUTES.get((method, url.path))
        if route is None:
            self.send_error(404)
            return
        params = {k: v[0] for k, v in parse_qs(query).items()}
        body = json.dumps(route(params)).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        self.answer("GET")

    def do_POST(self):
        self.answer("POST")


if __name__ == "__main__":
    print(f"booking API stand-in on http://127.0.0.1:{PORT}/", flush=True)
    ThreadingHTTPServer(("127.0.0.1", PORT), Handler).serve_forever()
