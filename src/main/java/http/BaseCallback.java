package http;

import download.SudResult;

import java.util.List;
import java.util.Map;

/** Callbacks of one download request: failure, redirect, or a response with its headers. */
public abstract class BaseCallback {
    public abstract void onFailure(SudResult sudResult);

    public abstract void onRedirect(SudResult sudResult, int code, Map<String, List<String>> headers);

    public abstract void onResponse(SudResult sudResult, int code, int responseCode, Map<String, List<String>> headers);
}
