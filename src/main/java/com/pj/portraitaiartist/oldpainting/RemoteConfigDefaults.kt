package com.pj.portraitaiartist.oldpainting

/** Defaults of the remote keys that the app's own code reads; init lays them over the libraries'. */
class RemoteConfigDefaults {
    /**
     * Each key must be spelled as its reader spells it, or its default here is never used.
     */
    fun getDefaults(): Map<String, Any> = mapOf(
        "appopen_start_admob_enabled" to true,
        "appopen_start_admob_id" to "app-open-splash",
        "main_banner_enabled" to true,
    )

    companion object {
        val instance = RemoteConfigDefaults()
    }
}
