/*
 * Checks the wallet screen and the four ledger screens that the mine page opens. Each test logs in
 * with ACCOUNT, taps one entry and checks the request sent and how the answer is shown. The fake
 * server's request log runs across tests, so each request is looked up only among those made after
 * this test's start. Some screens take their headline figure from the logged-in account and others
 * from their own ledger answer, and the asserted values tell which.
 */
package com.zenbelix.shoppingmall.mvp.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbelix.shoppingmall.AppTestBase;
import com.zenbelix.shoppingmall.R;

import org.junit.Test;

import mallserver.MallServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 我的钱包 (ucWallet, ucWalletBill) and the ledgers of the balance, points, gold vouchers and huibi. */
public class WalletTest extends AppTestBase {

    /** Requests before this test; earlier tests of the class made the others. */
    private final int start = server.requests().size();

    /**
     * These account figures come back on the points and gold voucher screens, which show 120 and
     * 30 whatever their ledgers hold.
     */
    private static final String ACCOUNT = "{\"username\":\"小明\",\"isvip\":2,\"bonus\":120,\"jinquan\":\"30\","
            + "\"huibi\":\"15\",\"balance\":\"88.50\",\"waitMoneyCount\":0,\"waitGoodsCount\":0}";

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        // Looking up through the decor view searches the whole window, not just the content view.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Waits until the screen's list holds the given number of rows (headers and entries). */
    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.recycler);
        // The count covers month headers as well as entries: two months with three entries in all
        // make 5.
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == count);
        return list;
    }

    @Test
    public void theDailySignInIsSentAndTheWalletClosesOnTheRefreshedAccount() {
        // With isSign 0, the sign button reads 签到 once the wallet has loaded.
        server.answer("ucWallet", "{\"balance\":\"88.50\",\"bonus\":120,\"jinquan\":30.0,\"huibi\":15.5,\"isSign\":0}");
        server.answer("userSign", "{\"count\":5}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_wallet));
        MyWalletActivity wallet = next(MyWalletActivity.class);
        // Both texts are awaited, so the tap below hits a button that the wallet answer has
        // already set up.
        waitUntil(() -> "签到".equals(text(wallet, R.id.tv_wallet_sign)) && "88.50".equals(text(wallet, R.id.tv_wallet_balance)));

        click(wallet, R.id.tv_wallet_sign);
        // The sign-in request must carry the logged-in token, t1.
        assertEquals("t1", requestSince(start, "userSign").fields.get("token"));
        waitUntil(wallet::isFinishing);
        // The button text changes even though the screen is closing.
        assertEquals("已签到", text(wallet, R.id.tv_wallet_sign));
        // A userCenterIndex request follows the sign-in; it carries the same token and refreshes
        // the account.
        assertEquals("t1", requestSince(start, "userCenterIndex").fields.get("token"));
    }

    @Test
    public void theWalletShowsItsFiguresAndTheBillByMonth() {
        server.answer("ucWallet", "{\"balance\":\"88.50\",\"bonus\":120,\"jinquan\":30.0,\"huibi\":15.5,\"isSign\":0}");
        // Two months holding three entries in all, so the list below expects 5 rows.
        server.answer("ucWalletBill", "{\"data\":["
                + "{\"date\":\"2024-05\",\"data\":[{\"content\":\"充值\",\"applydate\":\"05-02 10:00\",\"money\":\"+50\",\"action\":7},"
                + "{\"content\":\"提现\",\"applydate\":\"05-01 09:00\",\"money\":\"-20\",\"action\":8}]},"
                + "{\"date\":\"2024-04\",\"data\":[{\"content\":\"消费\",\"applydate\":\"04-20 12:00\",\"money\":\"-8\",\"action\":13}]}]}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_wallet));
        MyWalletActivity wallet = next(MyWalletActivity.class);

        waitUntil(() -> "88.50".equals(text(wallet, R.id.tv_wallet_balance)));
        assertEquals("120", text(wallet, R.id.tv_wallet_bonus));
        // jinquan 30.0 is shown as "30" while huibi 15.5 keeps its fraction, so whole amounts lose
        // their ".0".
        assertEquals("30", text(wallet, R.id.tv_wallet_jinquan));
        assertEquals("15.5", text(wallet, R.id.tv_wallet_huibi));
        MallServer.Request bill = requestSince(start, "ucWalletBill");
        // The bill asks for page 1 with 10 entries per page.
        assertEquals("1", bill.fields.get("nowPage"));
        assertEquals("10", bill.fields.get("pageNum"));
        RecyclerView list = rows(wallet, 5);
        assertEquals("2024年05月", text(row(list, 0), R.id.tv_head_title));
        assertEquals("充值", text(row(list, 1), R.id.tv_title));
        assertEquals("+50", text(row(list, 1), R.id.tv_number_type));
        // Only the second entry (money -20, action 8) is selected; the first (+50, action 7) is
        // not.
        assertFalse(row(list, 1).findViewById(R.id.tv_number_type).isSelected());
        assertTrue(row(list, 2).findViewById(R.id.tv_number_type).isSelected());
        assertEquals("2024年04月", text(row(list, 3), R.id.tv_head_title));

        // The balance screen opened from the wallet shows the same 88.50 figure.
        click(wallet, R.id.ll_wallet_balance);
        MyBalanceActivity balance = next(MyBalanceActivity.class);
        assertEquals("88.50", text(balance, R.id.tv_balance_number));
    }

    @Test
    public void aRefusedWalletShowsTheServerMessage() {
        // A status of 1 with null data is a refusal, and its msg should reach the user.
        server.answerRaw("ucWallet", "{\"status\":1,\"msg\":\"钱包未开通\",\"data\":null}");
        // The bill answers normally and empty, so only the wallet request fails.
        server.answer("ucWalletBill", "{\"data\":[]}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_wallet));
        MyWalletActivity wallet = next(MyWalletActivity.class);

        waitForSnackbar(wallet, "钱包未开通");
    }

    @Test
    public void theBalanceOpensTopUpAndWithdrawalOfTheBalance() {
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_balance));
        MyBalanceActivity balance = next(MyBalanceActivity.class);
        // A height above zero means both buttons were laid out and not hidden.
        assertTrue(balance.findViewById(R.id.tv_balance_top_up).getHeight() > 0);
        assertTrue(balance.findViewById(R.id.tv_balance_withdrawal).getHeight() > 0);

        click(balance, R.id.tv_balance_top_up);
        assertEquals("充值", next(MoneyTopUpActivity.class).getTitle().toString());
        click(balance, R.id.tv_balance_withdrawal);
        assertEquals("提现", next(MoneyWithDrawalActivity.class).getTitle().toString());
        // Opening withdrawal asks userWithdrawal2 with type 1.
        assertEquals("1", requestSince(start, "userWithdrawal2").fields.get("type"));
    }

    @Test
    public void theBalanceLedgerShowsTheMinesFigureAndTheMonthsTotals() {
        server.answer("ucWalletBalance", "{\"data\":[{\"date\":\"2024-05\",\"expenditure\":\"20\",\"incomen\":\"50\",\"data\":["
                + "{\"content\":\"充值\",\"applydate\":\"05-02 10:00\",\"money\":\"+50\",\"action\":7},"
                + "{\"content\":\"提现\",\"applydate\":\"05-01 09:00\",\"money\":\"-20\",\"action\":8}]}]}");
        View mine = loggedInMine(ACCOUNT);
        // The mine page must show the balance before the tap, because the balance screen shows
        // that figure rather than one from its ledger.
        waitUntil(() -> "88.50".equals(text(mine, R.id.tv_balance_number)));
        tap(mine.findViewById(R.id.ll_balance));
        MyBalanceActivity balance = next(MyBalanceActivity.class);

        assertEquals("88.50", text(balance, R.id.tv_balance_number));
        assertEquals("1", requestSince(start, "ucWalletBalance").fields.get("nowPage"));
        // One month header and its two entries make 3 rows.
        RecyclerView list = rows(balance, 3);
        View month = row(list, 0);
        assertEquals("2024年05月", text(month, R.id.tv_head_title));
        // The month header shows expenditure as the outgoing total and incomen as the incoming
        // one.
        assertEquals("20", text(month, R.id.tv_pay_out_number));
        assertEquals("50", text(month, R.id.tv_pay_add_number));
        assertEquals("提现", text(row(list, 2), R.id.tv_title));
        assertEquals("05-01 09:00", text(row(list, 2), R.id.tv_time));
    }

    @Test
    public void thePointsLedgerShowsTheStoredPointsAndTheirEntries() {
        server.answer("ucWalletBonus", "{\"data\":[{\"content\":\"每日签到\",\"applydate\":\"2024-05-02\",\"money\":\"5\"},"
                + "{\"content\":\"评价商品\",\"applydate\":\"2024-05-01\",\"money\":\"10\"}]}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_integral));
        MyIntegralActivity points = next(MyIntegralActivity.class);

        // The points figure is the account's bonus of 120, not the ledger's 5 + 10.
        assertEquals("120", text(points, R.id.tv_integral_number));
        // The result is not used; the call only checks that the ledger was asked for.
        requestSince(start, "ucWalletBonus");
        // The points ledger has no month headers, so 2 entries make 2 rows.
        RecyclerView list = rows(points, 2);
        assertEquals("每日签到", text(row(list, 0), R.id.tv_title));
        // The money "10" is shown as "+10", so this screen adds the sign itself.
        assertEquals("+10", text(row(list, 1), R.id.tv_number));
    }

    @Test
    public void theGoldVoucherLedgerShowsTheStoredVouchersByMonth() {
        server.answer("ucWalletJinQuan", "{\"data\":[{\"date\":\"2024-05\",\"data\":["
                + "{\"content\":\"推荐奖励\",\"applydate\":\"05-03\",\"money\":\"20\",\"action\":9},"
                + "{\"content\":\"会员返利\",\"applydate\":\"05-01\",\"money\":\"10\",\"action\":14}]}]}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_gold));
        MyGoldBondActivity gold = next(MyGoldBondActivity.class);

        // The figure is the account's jinquan "30".
        assertEquals("30", text(gold, R.id.tv_gold_bond_number));
        requestSince(start, "ucWalletJinQuan");
        RecyclerView list = rows(gold, 3);
        assertEquals("2024年05月", text(row(list, 0), R.id.tv_head_title));
        assertEquals("推荐奖励", text(row(list, 1), R.id.tv_title));
        // Unlike on the points screen, "10" is shown with no sign added.
        assertEquals("10", text(row(list, 2), R.id.tv_number_type));
    }

    @Test
    public void theHuibiLedgerShowsTheServersAmountAndItsMonths() {
        server.answer("ucWalletHuibi", "{\"huibi\":\"16\",\"data\":[{\"date\":\"2024-05\",\"expenditure\":\"4\",\"incomen\":\"5\",\"data\":["
                + "{\"content\":\"购物抵扣\",\"applydate\":\"05-02\",\"money\":\"-4\",\"action\":13},"
                + "{\"content\":\"消费返币\",\"applydate\":\"05-01\",\"money\":\"+5\",\"action\":14}]}]}");
        View mine = loggedInMine(ACCOUNT);
        tap(mine.findViewById(R.id.ll_huibi));
        MyFavorableCurrencyActivity huibi = next(MyFavorableCurrencyActivity.class);

        requestSince(start, "ucWalletHuibi");
        RecyclerView list = rows(huibi, 3);
        // The figure is the ledger's huibi of "16", not the account's "15".
        assertEquals("16", text(huibi, R.id.tv_huibi_number));
        assertEquals("4", text(row(list, 0), R.id.tv_pay_out_number));
        assertEquals("购物抵扣", text(row(list, 1), R.id.tv_title));
        // The "-4" entry is selected, as negative entries are in the wallet bill.
        assertTrue(row(list, 1).findViewById(R.id.tv_number_type).isSelected());
    }
}
