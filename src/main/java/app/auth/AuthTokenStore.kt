package app.auth

/** Where the backend's access and refresh tokens are kept between starts. */
interface AuthTokenStore {
    fun save(tokens: AuthTokens)

    fun clear()

    /** Null when no complete token set is stored. */
    fun current(): AuthTokens?
}
