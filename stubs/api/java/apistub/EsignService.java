// Plain stand-in for the outside e-sign service: the signing page of a contract (/esign/h5/{code}), the
// sign_url that an order's sign answer hands to H5Activity. Its sign link records the contract as signed
// (and its order, once none of its contracts waits), then leads to the page callback the app reads.
package apistub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/** The page knows the contract by its short code only: a page has no user token. */
public class EsignService {

    public static void register(Router router) {
        router.on("/esign/h5/*", EsignService::page);
    }

    /** /esign/h5/{code}: the contract with a sign link while it waits; /esign/h5/{code}/sign signs it. */
    private static Object page(Req r) {
        String[] parts = r.rest.split("/");
        JsonObject order = null, contract = null;
        synchronized (r.store.table("orders")) {
            for (JsonObject o : r.store.table("orders")) {
                for (JsonElement c : o.getAsJsonArray("contract_list")) {
                    if (c.getAsJsonObject().get("short_code").getAsString().equals(parts[0])) {
                        order = o;
                        contract = c.getAsJsonObject();
                    }
                }
            }
            if (contract == null) throw new Fail(0, "合同不存在");
            boolean waits = contract.get("status").getAsString().equals("2");
            if (parts.length == 1) {
                return html(contract.get("sence_title").getAsString(), order.get("house_address").getAsString()
                        + (waits ? "<p><a id=\"sign\" href=\"/esign/h5/" + parts[0] + "/sign\">确认签署</a></p>" : "<p>" + contract.get("status_title").getAsString() + "</p>"));
            }
            if (!parts[1].equals("sign") || !waits) throw new Fail(0, "合同无需签署");
            contract.addProperty("status", "3");
            contract.addProperty("status_title", "已生效");
            boolean left = false;
            for (JsonElement c : order.getAsJsonArray("contract_list")) left |= c.getAsJsonObject().get("status").getAsString().equals("2");
            if (!left) {
                order.addProperty("status", "3");
                order.addProperty("status_title", "履约中");
                order.addProperty("status_color", "#3072F6");
                order.addProperty("status_title_color", "#3072F6");
            }
        }
        String callback = "js://signCallback?tsignCode=0";
        return html("签署完成", "<meta http-equiv=\"refresh\" content=\"0;url=" + callback + "\"><a id=\"done\" href=\"" + callback + "\">返回</a>");
    }

    private static byte[] html(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
