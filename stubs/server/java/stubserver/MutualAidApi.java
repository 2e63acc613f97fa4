package stubserver;

/**
 * The mutual-aid board: skills, help posts, follows and profiles.
 */
class MutualAidApi {
    MutualAidApi(StubServer server) {
    }
}
