/*
 * Pairs an F_2 request with an ApiResponse; both fields are final and set once in the constructor.
 */
package app.network;

import N4.F_2;

public final class ResponsePair {
    public final F_2 request;
    public final ApiResponse response;

    public ResponsePair(F_2 httpRequest, ApiResponse apiResponse) {
        this.request = httpRequest;
        this.response = apiResponse;
    }
}
