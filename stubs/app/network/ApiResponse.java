// Stand-in for okhttp3.Response under the name app.network.ApiResponse, as the lowered lazy values of
// app.network read it: headers, whose e(name) is okhttp3.Headers.get(name).
package app.network;

public final class ApiResponse {
    public final Headers headers;

    public ApiResponse(okhttp3.Headers headers) {
        this.headers = new Headers(headers);
    }

    public static final class Headers {
        public final okhttp3.Headers real;

        public Headers(okhttp3.Headers real) {
            this.real = real;
        }

        public String e(String name) {
            return real.get(name);
        }
    }
}
