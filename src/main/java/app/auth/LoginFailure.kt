package app.auth

data class LoginFailure(val message: String) : LoginResult {
    override fun toString(): String = "Failure(message=$message)"
}
