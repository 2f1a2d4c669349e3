/*
 * Parses the config response body as JSON and copies its defaultAdNetwork string into the static
 * MyApplication.defaultAdNetwork. Parse errors and request errors are only logged under the config
 * tag.
 */
package app.tordarel.ui;

import android.content.Context;
import android.util.Log;

import com.android.volley.toolbox.StringRequest;
import com.norlero.quillbotocr.MyApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the start-up config. A failed request or a body without defaultAdNetwork leaves the
 * network as it was.
 */
public final class JsonResponseListener implements StringRequest.Listener {
    public final Context context;

    public JsonResponseListener(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String response) {
        try {
            // Bodies that are not JSON and bodies missing the key both throw JSONException before
            // the assignment.
            MyApplication.defaultAdNetwork = new JSONObject(response).getString("defaultAdNetwork");
        } catch (JSONException e) {
            Log.e("config", "error " + e);
        }
    }

    @Override
    public void onErrorResponse(Exception error) {
        Log.e("config", "error " + error);
    }
}
