// Part of the stand-in backend (see StubServer).
package stubserver;

import com.google.gson.JsonArray;

import static stubserver.StubServer.APP;
import static stubserver.StubServer.ok;

/**
 * Home page: the app's latest version (the seed's "version", which a test may raise) and the
 * banners (the seed's "banners").
 */
class MainApi {
    MainApi(StubServer server) {
        Store store = server.store;
        String app = APP.substring(1);
        server.route("GET", app + "update/version.json", r -> store.appUser(r, u -> ok(store.seed.get("version"))));
        server.route("GET", app + "message/banner/list.json", r -> store.appUser(r, u -> {
            JsonArray page = new JsonArray();
            for (int i = 0; i < Math.min(Integer.parseInt(r.p("pagesize")), store.list("banners").size()); i++) {
                page.add(store.list("banners").get(i));
            }
            return ok(page);
        }));
    }
}
