package app.update

/**
 * The repository only exposes the API, and callers use it directly.
 */
class UpdateRepository(
    val api: UpdateApi,
) {
}
