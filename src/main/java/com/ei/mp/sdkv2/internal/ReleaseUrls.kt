package com.ei.mp.sdkv2.internal

internal class ReleaseUrls {
    companion object {
        /**
         * Both hosts count as successful ACS return URLs.
         */
        private val acsReturnUrls: List<String> =
            listOf("https://checkout.example/retourACS.cgi", "https://gateway.example/retourACS.cgi")
        private val testAcsReturnUrls: List<String> =
            listOf("https://checkout.example/test/retourACS.cgi", "https://gateway.example/test/retourACS.cgi")

        private val acsTraitementUrl: String = "https://checkout.example/retourACS_traitement.cgi"
        private val testAcsTraitementUrl: String =
            "https://checkout.example/test/retourACS_traitement.cgi"
        private val rqtAcsReturnUrls: List<String> = listOf("https://qa-gateway.example/retourACS.cgi")
        private val rqtAcsTraitementUrl: String = "https://qa-gateway.example/retourACS_traitement.cgi"
        private val testRqtAcsReturnUrls: List<String> =
            listOf("https://qa-gateway.example/test/retourACS.cgi")
        private val testRqtAcsTraitementUrl: String = "https://qa-gateway.example/test/retourACS_traitement.cgi"

        /**
         * Arguments are positional: schemes base, payment base, acsReturnUrls as success URLs and
         * acsTraitementUrl as term URL.
         */
        /**
         * The system property fidelite.api.url points both gateways at that server's /cardsdk/.
         */
        fun getReleaseConfig(): ReleaseConfigData {
            val local = System.getProperty("fidelite.api.url")?.trimEnd('/')?.let { "$it/cardsdk/" }
            return ReleaseConfigData(local ?: "https://gateway.example/", local ?: "https://api.example/", acsReturnUrls, acsTraitementUrl)
        }
    }
}
