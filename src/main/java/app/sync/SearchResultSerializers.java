/*
 * Returns the shared ApiItemListResponseSerializer instance as the KSerializer for
 * ApiItemListResponse.
 */
package app.sync;

import kotlinx.serialization.KSerializer;

public final class SearchResultSerializers {
    public final KSerializer<ApiItemListResponse> serializer() {
        return ApiItemListResponseSerializer.INSTANCE;
    }
}
