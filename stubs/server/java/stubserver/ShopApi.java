package stubserver;

/**
 * Shops, group-buy goods, orders, balance, pay passwords, credit and bills.
 */
class ShopApi {
    ShopApi(StubServer server) {
    }
}
