package us.dorvobex.purplevrs.utils

/**
 * VRI-on-the-fly tools: the validation modes kept in the preferences (under their constant
 * names) and the hosts whose links carry a VRI token.
 */
object VriTools {

    /**
     * Stored by constant name, so renaming a constant makes values already stored unreadable.
     */
    enum class ValidationType {
        Timer,
        PinCode,
        Location,
        Beacon,
        EmployeeId
    }

    object Key {
        /**
         * The hosts ConvertLinkToTokenUseCase can turn into a token: the short link and the
         * app/web links.
         */
        val VALID_HOSTS = listOf(
            "shortlink.example",
            "mobile-app.example",
            "mobile-web.example"
        )
    }
}
