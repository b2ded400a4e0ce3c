/*
 * Exercises kickout against a local session service and compares the recorded logouts as text.
 * JUnit builds a new instance per test, so each test gets its own server, context and service from
 * the field initializers. The constructor then points restful.base.url at that server. Separate
 * tests cover the annotated delete, a direct SessionROA call under oss.lang zh_CN, and the
 * unannotated rename and view, including switching the config off.
 */
package com.huawei.bsp.example;

import static com.huawei.bsp.example.KickoutExample.codeAfter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.huawei.bsp.biz.session.config.InvalidSessionConfig;
import com.huawei.bsp.biz.session.rest.SessionROA;
import com.huawei.bsp.unisess.UnifiedSessionService;

import org.junit.Test;
import org.springframework.context.support.GenericApplicationContext;

public class SessionKickoutTest {
    private final UnifiedSessionService sessionService = new UnifiedSessionService();
    /**
     * Field initializers run before the constructor body, so the context is built before
     * restful.base.url names this test's server.
     */
    private final GenericApplicationContext context = KickoutExample.createContext();
    private final KickoutExample service = context.getBean(KickoutExample.class);

    public SessionKickoutTest() throws Exception {
        System.setProperty("restful.base.url", sessionService.baseUrl);
    }

    /**
     * Expects exactly one logout, from org-1 for session-1, with the current language's text first
     * and the other language's second.
     */
    private void assertLogout(String text, String secondLangText) {
        assertEquals("[org-1 {\"logMsgDoubleLang\":[\"" + text + "\",\"" + secondLangText
                + "\"],\"clientIds\":[\"session-1\"]}]", sessionService.logouts.toString());
    }

    @Test
    public void annotatedKickout() throws Exception {
        assertEquals(403, codeAfter(service::delete, 403));
        // Neither the 403 above nor this IllegalStateException adds a logout, since assertLogout
        // later finds only one.
        assertThrows(IllegalStateException.class,
                () -> service.delete(KickoutExample.request(), new IllegalStateException()));
        assertEquals(400, codeAfter(service::delete, 406));
        assertLogout("Logged out: Delete was refused.", "删除被拒绝，会话已注销。");
        sessionService.stop();
        // With the server stopped the logout post cannot succeed, yet the caller still gets 400
        // rather than an error.
        assertEquals(400, codeAfter(service::delete, 406));
    }

    @Test
    public void directKickoutInSecondLanguage() {
        // oss.lang picks the language, so the zh_CN text comes first; it is cleared at once so
        // later tests use the default.
        System.setProperty("oss.lang", "zh_CN");
        SessionROA.kickOutSession(KickoutExample.request(), "example.op.delete");
        System.clearProperty("oss.lang");
        assertLogout("删除被拒绝，会话已注销。", "Logged out: Delete was refused.");
    }

    @Test
    public void configuredKickout() throws Exception {
        assertEquals(400, codeAfter(service::rename, 406));
        assertLogout("Logged out: Rename was refused.", "重命名被拒绝，会话已注销。");
        // view's 406 comes back unchanged and adds no logout.
        assertEquals(406, codeAfter(service::view, 406));
        // Disabling the shared config bean at runtime stops further kickouts: the next rename
        // keeps 406 and the logout count stays at one.
        context.getBean(InvalidSessionConfig.class).setEnable(false);
        assertEquals(406, codeAfter(service::rename, 406));
        assertEquals(1, sessionService.logouts.size());
    }
}
