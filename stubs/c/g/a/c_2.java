// Stand-in for outside code that can't be had here: the interface c.g.a.c_2, with the five
// methods that NoOpAdListener implements.
package c.g.a;

import org.json.JSONObject;

public interface c_2 {
    void a(boolean z, String str, String str2, String str3, String str4, String str5, String str6);

    void b(boolean z, JSONObject jSONObject);

    void c(String str, String str2, String str3);

    void d(String str, String str2);

    void e(boolean z, JSONObject jSONObject);
}
