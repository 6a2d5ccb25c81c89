// Stand-in for androidx.activity.result.ActivityResultRegistry (renamed).
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Launchers registered under keys get request codes; dispatch starts the request on the activity and
 * the activity's result callbacks bring the outcome back to the launcher's callback.
 */
public final class ResultRegistry {
    static final String GRANTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";
    static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";

    public final Activity activity;
    public final LinkedHashMap codes = new LinkedHashMap();
    public final LinkedHashMap<Integer, String> keys = new LinkedHashMap<>();
    public final ArrayList pendingKeys = new ArrayList();
    public final LinkedHashMap<String, Object[]> callbacks = new LinkedHashMap<>();
    /**
     * Codes count up one by one from here, while the androidx registry picks a random code at or
     * above this value.
     */
    public int nextCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers callback (a 1-arg function given the parsed result) for key; returns its request code. */
    public int register(String key, Object contract, Object callback) {
        if (!codes.containsKey(key)) {
            int code = nextCode++;
            codes.put(key, code);
            keys.put(code, key);
        }
        callbacks.put(key, new Object[]{contract, callback});
        return (Integer) codes.get(key);
    }

    public void unregister(String key) {
        Object code = codes.remove(key);
        if (code != null) {
            keys.remove(code);
        }
        callbacks.remove(key);
        pendingKeys.remove(key);
    }

    /** Starts the request: a permission name asks for that permission, an Intent starts for a result. */
    public void dispatch(int requestCode, Object contract, Object input) {
        // The contract is not consulted here: the input's type alone chooses a permission request
        // or startActivityForResult, while androidx asks the contract for the intent.
        if (input instanceof Intent) {
            activity.startActivityForResult((Intent) input, requestCode);
        } else {
            String[] permissions = input instanceof String[] ? (String[]) input : new String[]{(String) input};
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public boolean dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(PERMISSIONS, permissions).putExtra(GRANTS, grantResults);
        return dispatchResult(requestCode, Activity.RESULT_OK, data);
    }

    public boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = keys.get(requestCode);
        if (key == null) {
            return false;
        }
        pendingKeys.remove(key);
        Object[] entry = callbacks.get(key);
        if (entry != null) {
            Composer.call(entry[1], parseResult(entry[0], data, resultCode));
        }
        return true;
    }

    /** The contract's parsePermissionResult(intent, resultCode) (the contract class is app code). */
    static Object parseResult(Object contract, Intent data, int resultCode) {
        try {
            // Calls parsePermissionResult by reflection, while androidx asks the contract through
            // parseResult(resultCode, intent).
            return contract.getClass().getMethod("parsePermissionResult", Intent.class, int.class).invoke(contract, data, resultCode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("contract " + contract + " cannot parse a result", e);
        }
    }

    void onSave(Bundle out) {
        // Only the launched keys are saved, while androidx also saves the registered codes, the
        // keys and any pending results.
        out.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<String>(pendingKeys));
    }

    void onRestore(Bundle saved) {
        if (saved != null) {
            ArrayList<String> launched = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS");
            if (launched != null) {
                pendingKeys.addAll(launched);
            }
        }
    }
}
