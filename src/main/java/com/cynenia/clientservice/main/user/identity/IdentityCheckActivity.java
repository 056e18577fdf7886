package com.cynenia.clientservice.main.user.identity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynenia.clientservice.R;
import com.cynenia.clientservice.main.facecollection.FaceDetectExpActivity;
import com.cynenia.library.app.baseui.BaseActivity;

/**
 * The real-name check from the user centre: the ID card row and the face row, each showing
 * whether it is done. The user centre passes "extra_key" (a wallet is open), "extra_key1" (face
 * collected) and "extra_key2" (ID card checked). A row not yet done opens its check: the ID card
 * screen, or the face screen in collecting mode.
 */
public class IdentityCheckActivity extends BaseActivity implements View.OnClickListener {

    private boolean isFace;
    private boolean isIdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_check);
        ((TextView) findViewById(R.id.tv_identity_title)).setText("实名认证");
        findViewById(R.id.iv_identity_back).setOnClickListener(this);
        findViewById(R.id.rl_identity_idcard).setOnClickListener(this);
        findViewById(R.id.rl_identity_face).setOnClickListener(this);

        boolean isWallet = getIntent().getBooleanExtra("extra_key", false);
        isFace = isWallet || getIntent().getBooleanExtra("extra_key1", false);
        isIdCard = isWallet || getIntent().getBooleanExtra("extra_key2", false);
        ((TextView) findViewById(R.id.tv_identity_idcard_state)).setText(isIdCard ? "已认证" : "未认证");
        ((TextView) findViewById(R.id.tv_identity_face_state)).setText(isFace ? "已认证" : "未认证");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_identity_back) {
            finish();
        } else if (id == R.id.rl_identity_idcard) {
            if (!isIdCard) {
                startActivity(new Intent(this, IdcardSpotActivity.class));
            }
        } else if (id == R.id.rl_identity_face) {
            if (!isFace) {
                Intent intent = new Intent(this, FaceDetectExpActivity.class);
                intent.putExtra("extra_key", false);
                startActivity(intent);
            }
        }
    }
}
