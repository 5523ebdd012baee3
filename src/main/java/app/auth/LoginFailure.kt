package app.auth

/** [unreachable]: the panel was not reached (a connection error), so it neither took nor refused the login. */
data class LoginFailure(val message: String, val unreachable: Boolean = false) : LoginResult {
    override fun toString(): String = "Failure(message=$message)"
}
