// Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

/** Keeps the URL and options a player was opened with. */
public class IjkPlayerManager implements IPlayerManager {
    private String url;
    private List<VideoOptionModel> optionModelList = new ArrayList<>();

    @Override
    public void initVideoPlayer(Context context, String url, List<VideoOptionModel> optionModelList) {
        this.url = url;
        this.optionModelList = optionModelList == null ? new ArrayList<>() : new ArrayList<>(optionModelList);
    }

    @Override
    public void release() {
        url = null;
    }

    public String getUrl() {
        return url;
    }

    public List<VideoOptionModel> getOptionModelList() {
        return optionModelList;
    }
}
