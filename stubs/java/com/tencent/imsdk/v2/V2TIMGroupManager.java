// Stand-in for the Tencent IM SDK's V2TIMGroupManager: group info from what this client knows.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getGroupsInfo fills only the ID and receive option, leaving name and type null, and reports
 * success for any ID, whereas the SDK fetches group info from the server.
 */
public class V2TIMGroupManager {
    final Map<String, Integer> recvOpts = new HashMap<>();

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String id : groupIDList) {
            V2TIMGroupInfo info = new V2TIMGroupInfo();
            info.setGroupID(id);
            Integer opt = recvOpts.get(id);
            info.setRecvOpt(opt == null ? 0 : opt);
            results.add(new V2TIMGroupInfoResult(info));
        }
        V2TIMManager.ok(callback, results);
    }
}
