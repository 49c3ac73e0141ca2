package com.pelvemex.mba.tsoperator.pojo.cancellation_policies

import com.google.gson.annotations.SerializedName

/** One cancellation rule, or, with message set, the notice that there are none. */
data class CancellationPolicyModel(
    @SerializedName("message") val message: String? = null,
    @SerializedName("cancellation_time") val cancellationTime: String? = null,
    @SerializedName("charge") val charge: String? = null
)
