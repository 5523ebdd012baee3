/*
 * Wraps the panel's login response as the successful LoginResult, with a shorter toString.
 */
package app.auth

import xtream.model.LoginResponse

data class LoginSuccess(val response: LoginResponse) : LoginResult {
    override fun toString(): String = "Success(response=$response)"
}
