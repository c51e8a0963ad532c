/*
 * Follows Mine, then login, then the agreement link, and checks that the agreement screen shows
 * the text from getAgreement with its HTML tags gone.
 */
package com.zenbelix.shoppingmall.mvp.ui.login;

import android.widget.TextView;

import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;
import com.zenbelix.shoppingmall.mvp.ui.home.MainActivity;
import com.zenbelix.shoppingmall.mvp.ui.home.MineFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class AgreementTest extends AppTestBase {

    @Test
    public void loginScreenOpensTheAgreementFromTheServer() {
        // The answer is a JSON string that holds HTML, and the paragraph tags must not reach the
        // shown text.
        server.answer("getAgreement", "\"<p>第一条 用户须知</p>\"");
        MainActivity main = startApp();
        click(main, R.id.owner);
        tap(fragment(main, MineFragment.class).getView().findViewById(R.id.tv_unlogin));
        LoginActivity login = next(LoginActivity.class);
        click(login, R.id.con_agreement);
        AgreenmentActivity agreement = next(AgreenmentActivity.class);
        request("getAgreement");
        TextView content = agreement.findViewById(R.id.tv_agreement_content);
        // The text is set only once the reply has arrived, so the test waits for it to be
        // non-empty instead of waiting a fixed time.
        waitUntil(() -> content.getText().length() > 0);
        // trim drops any whitespace around the converted text before the comparison.
        assertEquals("第一条 用户须知", content.getText().toString().trim());
    }
}
