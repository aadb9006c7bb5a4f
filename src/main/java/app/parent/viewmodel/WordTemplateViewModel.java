/*
 * Loads a word template for a given word number and publishes its data into wordTemplate, or null
 * when the reply is not ok or the request fails.
 */
package app.parent.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.network.ApiClient;
import app.network.RequestHelper;
import com.fenvaren.album.parent.base.BaseViewModel;
import com.fenvaren.album.parent.bean.BaseBean;
import com.fenvaren.album.parent.bean.WordTemplateBean;

/**
 * WordTemplate 相关 ViewModel
 */
public class WordTemplateViewModel extends BaseViewModel {

    /**
     * A null value means the last load did not return data. No toast is shown, so reporting that
     * is left to observers.
     */
    public MutableLiveData<WordTemplateBean> wordTemplate = new MutableLiveData<>();

    /**
     * The parameter is an Integer, so a null is passed to getWordTemplate as is.
     */
    public void loadWordTemplate(Integer wordNumber) {
        RequestHelper.request(ApiClient.getInstance().api.getWordTemplate(wordNumber),
                new RequestHelper.ResultCallback<BaseBean<WordTemplateBean>>() {
            @Override
            public void onSuccess(BaseBean<WordTemplateBean> bean) {
                if (bean.isOk()) {
                    wordTemplate.setValue(bean.getData());
                } else {
                    wordTemplate.setValue(null);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                wordTemplate.setValue(null);
            }
        });
    }
}
