package com.pelvemex.mba.tsoperator.pojo.ticket_details

import com.google.gson.annotations.SerializedName

/** A ticket as the booking API sends it; without a ticketNumber only message is set. */
data class TicketDetailsModel(
    @SerializedName("ticket_number") val ticketNumber: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("travel_date") val travelDate: String? = null,
    @SerializedName("ticket_status") val ticketStatus: String? = null,
    @SerializedName("passenger_details") val passengerDetails: List<PassengerDetailsModel>? = null
)

/** The mobile carries its country code before a "-", for example "91-9876543210". */
data class PassengerDetailsModel(
    @SerializedName("email") val email: String? = null,
    @SerializedName("mobile") val mobile: String = ""
)
