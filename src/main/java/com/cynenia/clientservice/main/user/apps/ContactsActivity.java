/*
 * Shows the user's company contacts as a list and opens a contact's page on a tap. onCreate binds
 * the list and its empty view, then sends one ContactsAip request for getUserId_2(). The response
 * arrives in onNext, which replaces the shared contacts list and refreshes the adapter. The click
 * listener reads a row from that same list by its position. A failed request only shows a toast,
 * and an intercepted one sends the user to the login screen with the code it got.
 */
package com.cynenia.clientservice.main.user.apps;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cynenia.clientservice.LoginActivity;
import com.cynenia.clientservice.R;
import com.cynenia.clientservice.api.ContactsAip;
import com.cynenia.clientservice.main.user.ContactsDetailsActivity;
import com.cynenia.clientservice.utils.luncher.LuncherActivityUtils;
import com.cynenia.library.adapter.baseadapter.QuickAdapter;
import com.cynenia.library.app.baseui.BaseActivity;
import com.cynenia.library.utils.network.http.HttpManager;
import com.cynenia.library.utils.network.listener.HttpOnNextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The company's contacts (userInterface/findContacts): name, post and phone of each colleague;
 * a tap opens the contact's page, with the same extras as the discover feed's avatars.
 */
public class ContactsActivity extends BaseActivity implements HttpOnNextListener {

    /**
     * The adapter's backing list, which the click listener also reads by position; onNext changes
     * it only in place and then notifies the adapter, so row positions match the entries.
     */
    private final List<JSONObject> contacts = new ArrayList<>();
    private QuickAdapter<JSONObject> adapter;
    private TextView emptyView;
    private ContactsAip contactsAip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ((TextView) findViewById(R.id.tv_contacts_title)).setText("通讯录");
        findViewById(R.id.iv_contacts_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyView = (TextView) findViewById(R.id.tv_contacts_empty);
        RecyclerView rvContacts = (RecyclerView) findViewById(R.id.rv_contacts);
        // Each row binds four string fields of its JSON object; fastjson's getString gives null
        // for a missing key.
        adapter = new QuickAdapter<JSONObject>(R.layout.item_contacts, contacts) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_contacts_name, item.getString("userName"));
                helper.setText(R.id.tv_contacts_post, item.getString("typeName"));
                helper.setText(R.id.tv_contacts_phone, item.getString("phone"));
                Glide.with(mContext).load(item.getString("userImg"))
                        .into((ImageView) helper.getView(R.id.iv_contacts_head));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The position indexes the same contacts list the adapter draws from, so the
                // tapped row and the item read here are the same entry.
                JSONObject item = contacts.get(position);
                Intent intent = new Intent(ContactsActivity.this, ContactsDetailsActivity.class);
                // Every extra is sent as a string, and it is null when the row's JSON lacks that
                // key.
                intent.putExtra("extra_key", item.getString("userName"));
                intent.putExtra("extra_key1", item.getString("phone"));
                intent.putExtra("extra_key2", item.getString("userImg"));
                intent.putExtra("extra_key3", item.getString("userId"));
                intent.putExtra("extra_key4", item.getString("typeName"));
                startActivity(intent);
            }
        });
        rvContacts.setLayoutManager(new LinearLayoutManager(this));
        rvContacts.setAdapter(adapter);

        // This activity is both the listener and the lifecycle owner, so results come back to
        // onNext, onError or onIntercerpter.
        httpManager = new HttpManager(this, this);
        contactsAip = new ContactsAip(getUserId_2());
        // The loading indicator is shown before the request and is hidden again in each of the
        // three callbacks.
        showLoadingUtil();
        httpManager.doHttpDeal(contactsAip);
    }

    @Override
    public void onNext(String result, String mothead) {
        hideLoadingUtil();
        // Only a response whose method matches contactsAip's method replaces the list; any other
        // response leaves the list as it was.
        if (contactsAip.getMothed().equals(mothead)) {
            // Clearing first means a repeated response replaces the rows and does not add to them.
            contacts.clear();
            // A null result gives no array, so the list stays empty and the empty view is shown.
            JSONArray array = result == null ? null : JSON.parseArray(result);
            if (array != null) {
                for (int i = 0; i < array.size(); i++) {
                    contacts.add(array.getJSONObject(i));
                }
            }
            adapter.notifyDataSetChanged();
            // For example, a result of "[]" leaves the list with no entries, so the empty view
            // becomes visible and the list area stays blank.
            emptyView.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onError(Throwable e, String mothead) {
        hideLoadingUtil();
        // The rows from the last good response stay on screen.
        showToast("网络错误,请稍后重试");
    }

    @Override
    public void onIntercerpter(int code) {
        hideLoadingUtil();
        // The interception code is passed on to the login screen.
        LuncherActivityUtils.luncher(mContext, LoginActivity.class, code);
    }
}
