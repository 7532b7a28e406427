// Stand-in for Google's ID-token signing and for the public key a server checks those tokens with:
// RS256 JSON web tokens under a key pair made once per process.
package standin;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

public final class GoogleIdTokens {
    static final String ISSUER = "https://accounts.google.com";
    private static final KeyPair KEYS = keys();

    private GoogleIdTokens() {
    }

    /** An hour-long ID token for the account email, issued to the app's web client id (audience). */
    public static String sign(String email, String audience, String nonce) throws GeneralSecurityException, JSONException {
        long now = System.currentTimeMillis() / 1000;
        JSONObject claims = new JSONObject().put("iss", ISSUER).put("aud", audience).put("sub", email)
                .put("email", email).put("email_verified", true).put("iat", now).put("exp", now + 3600);
        if (nonce != null) claims.put("nonce", nonce);
        String body = part(new JSONObject().put("alg", "RS256").put("typ", "JWT").toString()) + "." + part(claims.toString());
        Signature rsa = Signature.getInstance("SHA256withRSA");
        rsa.initSign(KEYS.getPrivate());
        rsa.update(body.getBytes(StandardCharsets.US_ASCII));
        return body + "." + Base64.getUrlEncoder().withoutPadding().encodeToString(rsa.sign());
    }

    /** The claims of a token signed here for audience and not expired; throws otherwise. */
    public static JSONObject verify(String token, String audience) throws GeneralSecurityException, JSONException {
        String[] parts = token.split("\\.");
        if (parts.length != 3) throw new GeneralSecurityException("not a JSON web token");
        Signature rsa = Signature.getInstance("SHA256withRSA");
        rsa.initVerify(KEYS.getPublic());
        rsa.update((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
        if (!rsa.verify(Base64.getUrlDecoder().decode(parts[2]))) throw new GeneralSecurityException("bad signature");
        JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        if (!ISSUER.equals(claims.optString("iss")) || !audience.equals(claims.optString("aud"))) {
            throw new GeneralSecurityException("token not issued for this server");
        }
        if (claims.getLong("exp") < System.currentTimeMillis() / 1000) throw new GeneralSecurityException("token expired");
        return claims;
    }

    private static String part(String json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.getBytes(StandardCharsets.UTF_8));
    }

    private static KeyPair keys() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
