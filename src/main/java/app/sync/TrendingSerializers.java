package app.sync;

import kotlinx.serialization.KSerializer;

public final class TrendingSerializers {
    /**
     * Supplies the shared TmdbTrendingResponseSerializer instance for this type.
     */
    public final KSerializer<TmdbTrendingResponse> serializer() {
        return TmdbTrendingResponseSerializer.INSTANCE;
    }
}
