package com.pelvemex.mba.tsoperator.api

import com.pelvemex.mba.tsoperator.pojo.cancellation_policies.CancellationPolicyModel
import com.pelvemex.mba.tsoperator.pojo.ticket_details.TicketDetailsModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ApiInterface {

    /**
     * The ticket with this PNR. With verifyContact false the server looks up the PNR alone, and
     * the app compares the date and contact itself.
     */
    @GET("ticket_details")
    fun ticketDetails(
        @Query("pnr_number") pnr: String,
        @Query("email_or_mobile") emailOrMobile: String,
        @Query("travel_date") journeyDate: String,
        @Query("verify_contact") verifyContact: Boolean
    ): Call<TicketDetailsModel>

    /** Cancels the ticket when the contact is the first passenger's; the answer carries a message. */
    @FormUrlEncoded
    @POST("cancel_ticket")
    fun cancelTicket(
        @Field("ticket_number") ticketNumber: String,
        @Field("email_or_mobile") emailOrMobile: String
    ): Call<TicketDetailsModel>

    @GET("cancellation_policies")
    fun cancellationPolicy(@Query("locale") language: String): Call<List<CancellationPolicyModel>>
}
