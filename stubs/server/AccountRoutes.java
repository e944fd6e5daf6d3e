package server;

import com.google.gson.JsonObject;

/**
 * The golfer's account: change of password (ui.accountInfo.ChangePasswordActivity). The wallet's
 * routes (CustomerWallet, the 1stPay tokenizer) are served by MembershipRoutes.
 */
public class AccountRoutes {

    static void register(StandInServer s) {
        // FORM GF_ID (the golfer), Password (the new one), Status (the old one) -> Error "Password Changed Successfully."
        s.post(StandInServer.GOLFLER + "ChangePasswordService", call -> {
            String password = String.valueOf(call.param("Password"));
            synchronized (s.store) {
                JsonObject member = s.store.find("members", "ID", call.param("GF_ID"));
                if (member == null) call.fail("No such golfer.");
                else if (!member.get("Password").getAsString().equals(call.param("Status"))) call.fail("Old password is incorrect.");
                else if (password.trim().length() < 6) call.fail("New Password should be minimum of 6 characters");
                else {
                    member.addProperty("Password", password);
                    call.send(200, Call.envelope("1", "Password Changed Successfully.", null));
                }
            }
        });
    }
}
