/*
 * Callback that receives the update check result as an UpdateRootBean.
 */
package com.melnolix.wusthelper.Update;

import com.melnolix.wusthelper.Update.bean.UpdateRootBean;

/*
 * 更新检查结果回调
 * */
public interface UpdateListener {
    void onUpdate(UpdateRootBean bean);
}
