package stubserver;

/**
 * Home page: update check, banners.
 */
class MainApi {
    MainApi(StubServer server) {
    }
}
