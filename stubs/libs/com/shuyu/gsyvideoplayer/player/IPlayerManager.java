// Stand-in for GSYVideoPlayer (not served by any registry): only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.List;

/** The engine behind the players; this stand-in's engines decode nothing. */
public interface IPlayerManager {
    void initVideoPlayer(Context context, String url, List<VideoOptionModel> optionModelList);

    void release();
}
