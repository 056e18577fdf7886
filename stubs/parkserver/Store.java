package parkserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * Stands in for the park server's database: the state of one server instance, in memory, seeded
 * from stubs/parkserver/seed.json (read relative to the project root; "{server}" in it becomes
 * this instance's URL). Also holds the RSA key of getEncodeData, the sessions and the SMS codes.
 */
public class Store {

    public static final String SEED = "stubs/parkserver/seed.json";

    /** The whole seeded state; areas read and change its parts (members, sites, homes, ...). */
    public final JSONObject data;
    private final KeyPair mKey;
    private final SecureRandom mRandom = new SecureRandom();
    private final Map<String, String> mSessions = new HashMap<>();
    private final Map<String, JSONObject> mCodes = new HashMap<>();
    private final Map<String, String> mLastCodes = new HashMap<>();

    private final String mServerUrl;

    Store(String serverUrl) throws IOException {
        mServerUrl = serverUrl;
        data = seed();
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(1024);
            mKey = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private JSONObject seed() throws IOException {
        String seed = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
        return JSON.parseObject(seed.replace("{server}", mServerUrl));
    }

    /** Back to the seeded state: sessions and SMS codes are dropped too. */
    synchronized void reset() throws IOException {
        data.clear();
        data.putAll(seed());
        mSessions.clear();
        mCodes.clear();
        mLastCodes.clear();
    }

    public synchronized JSONArray list(String name) {
        return data.getJSONArray(name);
    }

    /** The first item of a seeded list whose field has the value, or null. */
    public synchronized JSONObject find(String list, String field, String value) {
        if (value == null) {
            return null;
        }
        for (int i = 0; i < data.getJSONArray(list).size(); i++) {
            JSONObject item = data.getJSONArray(list).getJSONObject(i);
            if (value.equals(item.getString(field))) {
                return item;
            }
        }
        return null;
    }

    public JSONObject member(String id) {
        return find("members", "id", id);
    }

    /** getEncodeData: the public half of the key, as hex. */
    public JSONObject encodeData() {
        RSAPublicKey key = (RSAPublicKey) mKey.getPublic();
        JSONObject json = new JSONObject(true);
        json.put("modulus", key.getModulus().toString(16));
        json.put("exponent", key.getPublicExponent().toString(16));
        return json;
    }

    /** Undoes DES3Utils.encode (RSA, PKCS#1 padding, hex); null when it is not such a text. */
    public String decrypt(String hex) {
        try {
            byte[] bytes = new BigInteger(hex, 16).toByteArray();
            int size = (((RSAPublicKey) mKey.getPublic()).getModulus().bitLength() + 7) / 8;
            byte[] block = new byte[size];
            int length = Math.min(bytes.length, size);
            System.arraycopy(bytes, bytes.length - length, block, size - length, length);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, mKey.getPrivate());
            return new String(cipher.doFinal(block), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized String openSession(JSONObject member) {
        String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        mSessions.put(id, member.getString("id"));
        return id;
    }

    public synchronized JSONObject sessionMember(String sessionId) {
        return sessionId == null ? null : member(mSessions.get(sessionId));
    }

    public synchronized void closeSession(String sessionId) {
        if (sessionId != null) {
            mSessions.remove(sessionId);
        }
    }

    /** Sends (prints) a new 6-digit code to the phone; returns its msgId. */
    public synchronized String sendCode(String phone) {
        String code = String.format("%06d", mRandom.nextInt(1000000));
        String msgId = UUID.randomUUID().toString().replace("-", "");
        JSONObject sms = new JSONObject();
        sms.put("phone", phone);
        sms.put("code", code);
        mCodes.put(msgId, sms);
        mLastCodes.put(phone, code);
        System.out.println("[park server] SMS to " + phone + ": code " + code + " (msgId " + msgId + ")");
        return msgId;
    }

    /** Checks a code once: whatever the result, that msgId cannot be checked again. */
    public synchronized boolean checkCode(String msgId, String phone, String code) {
        JSONObject sms = msgId == null ? null : mCodes.remove(msgId);
        return sms != null && sms.getString("phone").equals(phone) && sms.getString("code").equals(code);
    }

    public synchronized String lastCode(String phone) {
        return mLastCodes.get(phone);
    }
}
