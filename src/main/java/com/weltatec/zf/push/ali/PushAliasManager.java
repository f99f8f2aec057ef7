/*
 * Replaces the device's push aliases with a single new one, or removes all of them, through the
 * push SDK's CloudPushService. Each SDK call reports its result through a callback, and each next
 * step is started from that callback. cleanAndSetAlias lists the aliases, removes them one at a
 * time in list order and only then adds the new alias, while cleanAllAlias lists and removes
 * without adding. The stored "login_emas" preference follows the outcome: "1" after a successful
 * add, and "0" as soon as cleanAllAlias begins.
 */
package com.weltatec.zf.push.ali;

import android.text.TextUtils;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.utils.PreferencesUtil;
import com.yanzhenjie.nohttp.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PushAliasManager {

    /**
     * Obtained once in the constructor; every alias call made by this instance goes through it.
     */
    private final CloudPushService pushService;

    public PushAliasManager() {
        // 获取 CloudPushService 实例
        this.pushService = PushServiceFactory.getCloudPushService();
    }

    /**
     * 入口方法：清理旧别名并设置新别名
     *
     * @param newAlias 要设置的新别名
     */
    public void cleanAndSetAlias(String newAlias) {
        // 第一步：获取当前所有别名列表
        pushService.listAliases(new CommonCallback() {

            @Override
            public void onSuccess(String response) {
                List<String> existingAliases = parseAliasList(response);

                if (existingAliases.isEmpty()) {
                    // 如果没有旧别名，直接添加新别名
                    addNewAlias(newAlias);
                } else {
                    // 如果有旧别名，先逐个移除，再添加新别名
                    removeAliasesOneByOne(existingAliases, newAlias, 0);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                // 获取列表失败时，尝试直接添加新别名
                Logger.e("获取别名列表失败，尝试直接绑定。错误: " + errorMessage);
                // A failed listing skips removal, so any existing aliases stay bound next to the
                // new one.
                addNewAlias(newAlias);
            }
        });
    }

    /**
     * 第三步：添加新别名
     */
    private void addNewAlias(String newAlias) {
        pushService.addAlias(newAlias, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.e("成功绑定新别名: " + newAlias);
                // 绑定成功，更新本地存储状态
                PreferencesUtil.put(BaseActivity.baseActivity, "login_emas", "1");
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.e("绑定新别名失败。错误码: " + errorCode);
            }
        });
    }

    /**
     * 第二步：递归逐个移除旧别名
     *
     * @param aliasesToRemove 待移除的别名列表
     * @param newAlias        最终要添加的新别名
     * @param index           当前处理到第几个别名
     */
    private void removeAliasesOneByOne(List<String> aliasesToRemove, String newAlias, int index) {
        // 终结条件：如果索引超出范围，说明所有旧别名都移除完毕
        if (index >= aliasesToRemove.size()) {
            // 所有旧别名处理完毕，开始添加新别名
            addNewAlias(newAlias);
            return;
        }

        // Each step removes the alias at index and, in either callback, moves on to index + 1. For
        // a list [a, b] the calls are remove a, remove b, and then at index 2 the size check calls
        // addNewAlias.
        final String currentAliasToRemove = aliasesToRemove.get(index);

        pushService.removeAlias(currentAliasToRemove, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.e("移除旧别名成功: " + currentAliasToRemove);
                // 递归：处理下一个别名
                removeAliasesOneByOne(aliasesToRemove, newAlias, index + 1);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.e("移除旧别名失败: " + currentAliasToRemove + "，继续下一个。");
                // 即使移除失败，也要继续处理下一个
                removeAliasesOneByOne(aliasesToRemove, newAlias, index + 1);
            }
        });
    }

    /**
     * 辅助方法：解析别名列表
     */
    public List<String> parseAliasList(String response) {
        Logger.e("解析别名列表的方法: " + response);
        List<String> aliasList = new ArrayList<>();
        // A null or empty response gives an empty list, which makes cleanAndSetAlias add the new
        // alias straight away.
        if (TextUtils.isEmpty(response)) {
            return aliasList;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            // A JSON object with an "aliases" array yields its entries, so {"aliases":["a","b"]}
            // gives [a, b]; an object without that array, or with an empty one, gives an empty
            // list.
            JSONArray aliasesArray = jsonObject.optJSONArray("aliases");
            if (aliasesArray != null && aliasesArray.length() > 0) {
                for (int i = 0; i < aliasesArray.length(); i++) {
                    aliasList.add(aliasesArray.getString(i));
                }
            }
        } catch (JSONException e) {
            // 解析失败时，把整个响应当作一个别名
            aliasList.add(response.trim());
        }
        return aliasList;
    }

    /**
     * Same one-at-a-time removal chain as removeAliasesOneByOne, but it stops after the last alias
     * without adding anything.
     */
    private void removeAliases(List<String> aliasesToRemove, int index) {
        // 终结条件：如果索引超出范围，说明所有旧别名都移除完毕
        if (index >= aliasesToRemove.size()) {
            return;
        }

        final String currentAliasToRemove = aliasesToRemove.get(index);

        pushService.removeAlias(currentAliasToRemove, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                Logger.e("移除旧别名成功2: " + currentAliasToRemove);
                // 递归：处理下一个别名
                removeAliases(aliasesToRemove, index + 1);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.e("移除旧别名失败2: " + currentAliasToRemove + "，继续下一个。");
                // 即使移除失败，也要继续处理下一个
                removeAliases(aliasesToRemove, index + 1);
            }
        });
    }

    public void cleanAllAlias() {
        // The flag is reset before the list is fetched, so it reads "0" even if the listing or any
        // removal fails later.
        PreferencesUtil.put(BaseActivity.baseActivity, "login_emas", "0");
        pushService.listAliases(new CommonCallback() {

            @Override
            public void onSuccess(String response) {
                List<String> existingAliases = parseAliasList(response);
                // An empty list ends the call here, with no removal requests.
                if (existingAliases.size()>0) {
                    removeAliases(existingAliases, 0);
                }
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                Logger.e("获取别名列表失败，尝试直接绑定。错误: " + errorMessage);
            }
        });
    }

}
