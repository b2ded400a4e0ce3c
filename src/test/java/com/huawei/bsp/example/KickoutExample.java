/*
 * Builds a Spring context from the JSON config in invalid-ops.json and the beans in
 * invalid-session.xml, and registers this class in that context. Its delete, rename and view
 * methods each rethrow the failure they are given. codeAfter drives one of them with a
 * ServiceException and reports the HTTP code the caller ends up with. main points restful.base.url
 * at a local session service, then prints the codes for three calls.
 */
package com.huawei.bsp.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.bsp.biz.session.ann.InvalidSession;
import com.huawei.bsp.biz.session.config.InvalidSessionConfig;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.unisess.UnifiedSessionService;

import org.springframework.context.support.GenericApplicationContext;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.mock.web.MockHttpServletRequest;

// The host: a service bean in a Spring context with kickout on.
public class KickoutExample {

    /**
     * Common shape of delete, rename and view, so codeAfter can drive any of them through a method
     * reference.
     */
    interface Call {
        void run(HttpContext context, Exception failure) throws Exception;
    }

    /**
     * Tied to the key example.op.delete; the tests expect a 406 from here to come back as 400 with
     * one logout whose texts say Delete was refused.
     */
    @InvalidSession("example.op.delete")
    public void delete(HttpContext context, Exception failure) throws Exception {
        throw failure;
    }

    /**
     * Not annotated, yet the tests see a 406 here become 400 with a logout, until
     * InvalidSessionConfig is disabled.
     */
    public void rename(HttpContext context, Exception failure) throws Exception {
        throw failure;
    }

    /**
     * Not annotated; the tests expect its 406 to pass through unchanged with no logout.
     */
    public void view(HttpContext context, Exception failure) throws Exception {
        throw failure;
    }

    /**
     * The config is registered as a ready singleton before load and refresh so the XML beans can
     * use it, and KickoutExample is registered before refresh so the context manages it with them.
     */
    static GenericApplicationContext createContext() throws Exception {
        GenericXmlApplicationContext context = new GenericXmlApplicationContext();
        // Read with a plain ObjectMapper; malformed JSON throws here, before any bean exists.
        context.getBeanFactory().registerSingleton("invalidSessionConfig", new ObjectMapper()
                .readValue(KickoutExample.class.getResource("/invalid-ops.json"), InvalidSessionConfig.class));
        context.load("classpath:invalid-session.xml");
        context.registerBean(KickoutExample.class);
        context.refresh();
        return context;
    }

    /**
     * Each call builds a fresh request whose session-1 and org-1 are the values the tests expect
     * in the logout record.
     */
    static HttpContext request() {
        var request = new MockHttpServletRequest();
        request.setRequestedSessionId("session-1");
        request.addHeader("x-org-id", "org-1");
        return new HttpContext(request);
    }

    /**
     * Returns 200 if the call ends normally, else the code of the escaping ServiceException; for
     * example, delete with 403 gives 403, while the tests expect 406 to give 400.
     */
    static int codeAfter(Call call, int httpCode) throws Exception {
        try {
            call.run(request(), new ServiceException(httpCode, "refused"));
            return 200;
        } catch (ServiceException e) {
            return e.getHttpCode();
        }
    }

    public static void main(String[] args) throws Exception {
        UnifiedSessionService sessionService = new UnifiedSessionService();
        // Must be set before any call, since Restful reads restful.base.url on every post to reach
        // this local server.
        System.setProperty("restful.base.url", sessionService.baseUrl);
        KickoutExample service = createContext().getBean(KickoutExample.class);
        System.out.println("delete, 406: " + codeAfter(service::delete, 406));
        System.out.println("delete, 403: " + codeAfter(service::delete, 403));
        System.out.println("rename, 406: " + codeAfter(service::rename, 406));
        sessionService.stop();
    }
}
