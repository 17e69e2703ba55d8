package com.github.lanrovia.model

import com.google.gson.annotations.SerializedName

/** The caller's public address as the IP service saw the query come in. */
data class IpQueryResult(@SerializedName("query") val ip: String?)
