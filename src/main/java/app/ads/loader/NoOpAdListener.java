/*
 * Implements every method of c_2 with an empty body, so an instance can be passed wherever c_2 is
 * expected and each call is ignored.
 */
package app.ads.loader;

import org.json.JSONObject;

import c.g.a.c_2;

public final class NoOpAdListener implements c_2 {
    @Override
    public void a(boolean z, String str, String str2, String str3, String str4, String str5, String str6) {
    }

    @Override
    public void b(boolean z, JSONObject jSONObject) {
    }

    @Override
    public void c(String str, String str2, String str3) {
    }

    @Override
    public void d(String str, String str2) {
    }

    @Override
    public void e(boolean z, JSONObject jSONObject) {
    }
}
