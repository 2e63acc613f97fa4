package stubserver;

/**
 * The user's houses, community details and delivery addresses.
 */
class UserApi {
    UserApi(StubServer server) {
    }
}
