// Stand-in for the image-loader setting R8 merged under config.ImageCacheConfig: memoryFraction, the
// memory cache's share of the app's memory (a shape only; app.task.DispatchLambda kind 25).
package config

abstract class ImageCacheConfig {
    abstract val memoryFraction: Double
}
