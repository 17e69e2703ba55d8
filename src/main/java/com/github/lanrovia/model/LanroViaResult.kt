package com.github.lanrovia.model

import com.google.gson.annotations.SerializedName

/** Fraud score of an address, 0 (clean) to 100 (risky); null when the lookup failed. */
data class LanroViaResult(@SerializedName("fraud_score") val fraudScore: Int?)
