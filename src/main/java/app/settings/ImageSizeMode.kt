package app.settings

/** How large catalogue images are shown; AUTO follows the device (TV or not). */
enum class ImageSizeMode { AUTO, MEDIUM, LARGE }
