package stubserver;

/**
 * Orders (create, pay, list, cancel, confirm, refund), the credit line and its bills, and the
 * transaction history.
 */
class OrderApi {
    OrderApi(StubServer server) {
    }
}
