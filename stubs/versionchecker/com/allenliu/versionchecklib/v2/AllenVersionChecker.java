// Stand-in for CheckVersionLib (com.allenliu.versionchecklib), written for this project: only the members its code calls.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

import java.util.ArrayList;
import java.util.List;

/** Starts update offers and cancels them. */
public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    private final List<DownloadBuilder> mMissions = new ArrayList<>();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** An offer of the version described by versionBundle, to be started with executeMission. */
    public DownloadBuilder downloadOnly(UIData versionBundle) {
        return new DownloadBuilder(versionBundle);
    }

    /** Called by DownloadBuilder.executeMission. */
    public void addMission(DownloadBuilder mission) {
        mMissions.add(mission);
    }

    /** Closes the dialogs of every started offer and forgets them. */
    public void cancelAllMission() {
        for (DownloadBuilder mission : mMissions) {
            mission.cancel();
        }
        mMissions.clear();
    }
}
