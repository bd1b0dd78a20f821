/*
 * Callback that ignores every HTTP outcome: its failure, redirect and response handlers all have
 * empty bodies.
 */
package app.download;

import download.SudResult;

import http.BaseCallback;

import java.util.List;
import java.util.Map;

public class HeaderCallback extends BaseCallback {
    @Override
    public void onFailure(SudResult sudResult) {}

    @Override
    public void onRedirect(SudResult sudResult, int code, Map<String, List<String>> map) {}

    @Override
    public void onResponse(SudResult sudResult, int code, int responseCode, Map<String, List<String>> map) {}
}
