package app.network;

import kotlin.jvm.functions.Function0;

// Lazily derived values of a response: kind 0 parses the cache directives, any other kind the Content-Type.
public final class ResponseBodySupplier implements Function0 {
    public final int kind;
    public final ApiResponse response;

    public ResponseBodySupplier(ApiResponse apiResponse, int kind) {
        this.kind = kind;
        this.response = apiResponse;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return u4.a_2.I(this.response.headers);
            default:
                String contentType = this.response.headers.e("Content-Type");
                return contentType != null ? android.support.v4.media.session.b_2.J(contentType) : null;
        }
    }
}
