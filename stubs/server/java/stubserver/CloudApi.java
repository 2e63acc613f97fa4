package stubserver;

/**
 * The cloud intercom (cloud_radio): entrances and unlocking, face recognition, notices and system messages.
 */
class CloudApi {
    CloudApi(StubServer server) {
    }
}
