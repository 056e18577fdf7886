/*
 * Maps a service code string to the screen it opens and starts that screen from the stored
 * context. Each matched case builds its intent and adds any extras it needs. Execution then falls
 * through to one startActivity call. A null code, or a code with no case, returns without starting
 * anything.
 */
package com.cynenia.clientservice.utils;

import android.content.Context;
import android.content.Intent;

import com.cynenia.clientservice.app.MainApplication;
import com.cynenia.clientservice.main.product.ActivitiesListActivity;
import com.cynenia.clientservice.main.service.AccessControlActivity;
import com.cynenia.clientservice.main.service.BuildingRepairsActivity;
import com.cynenia.clientservice.main.service.CinemaDtailsActivity;
import com.cynenia.clientservice.main.service.CloudPrintActivity;
import com.cynenia.clientservice.main.service.EnterpriseServiceActivity;
import com.cynenia.clientservice.main.service.InfoTainmentActivity;
import com.cynenia.clientservice.main.service.IntelligentOfficeActivity;
import com.cynenia.clientservice.main.service.InvitationsActivity;
import com.cynenia.clientservice.main.service.MeetingRoomReservationActivity;
import com.cynenia.clientservice.main.service.ParkingActivity;
import com.cynenia.clientservice.main.service.SpaceReserveActivity;
import com.cynenia.clientservice.main.service.TalentRecruitmentActivity;
import com.cynenia.clientservice.main.user.apps.EnterpriseSquareActivity;
import com.cynenia.library.utils.network.Api.BaseApi;

/**
 * The home page's function grid: opens the screen of a service code, with the same codes and
 * extras as the service tab. Unknown codes open nothing.
 */
public class ApplicationTranslation {

    /**
     * The context passed in when this object is built; every intent is created from it and started
     * with it.
     */
    private Context context;

    public ApplicationTranslation(Context context) {
        this.context = context;
    }

    public void appTranslation(String code) {
        // This check is needed because a switch on a null String throws NullPointerException.
        if (code == null) {
            return;
        }
        Intent intent;
        // Codes are matched by exact String equality, so "QYGC" or " qygc" match no case.
        switch (code) {
            case "qygc":
                intent = new Intent(context, EnterpriseSquareActivity.class);
                // The site id is read from MainApplication when the user taps, not when this
                // object is built.
                intent.putExtra("extra_key1", MainApplication.getSiteId());
                break;
            case "qyfw":
                intent = new Intent(context, EnterpriseServiceActivity.class);
                break;
            case "hd":
                intent = new Intent(context, ActivitiesListActivity.class);
                break;
            case "dy":
                intent = new Intent(context, CinemaDtailsActivity.class);
                break;
            case "zx":
                intent = new Intent(context, InfoTainmentActivity.class);
                break;
            case "fkyq":
                intent = new Intent(context, InvitationsActivity.class);
                break;
            case "cdyy":
                intent = new Intent(context, SpaceReserveActivity.class);
                break;
            case "hysyy":
                intent = new Intent(context, MeetingRoomReservationActivity.class);
                break;
            case "wybx":
                intent = new Intent(context, BuildingRepairsActivity.class);
                break;
            case "ydy":
                intent = new Intent(context, CloudPrintActivity.class);
                // The print page address is built from BaseApi.baseUrlh5 plus "/printing".
                intent.putExtra("extra_key", BaseApi.baseUrlh5 + "/printing");
                break;
            case "zhbg":
                intent = new Intent(context, IntelligentOfficeActivity.class);
                break;
            case "zhzp":
                intent = new Intent(context, TalentRecruitmentActivity.class);
                break;
            case "tcgl":
                intent = new Intent(context, ParkingActivity.class);
                break;
            case "mjgl":
                intent = new Intent(context, AccessControlActivity.class);
                // The access control screen gets the fixed string "sluiceIntent" as its extra.
                intent.putExtra("extra_key", "sluiceIntent");
                break;
            default:
                return;
        }
        // Only a matched case reaches this line, so intent is always assigned here.
        context.startActivity(intent);
    }
}
