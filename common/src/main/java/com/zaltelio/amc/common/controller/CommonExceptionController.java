/*
 * Handles exceptions thrown from controllers and errors forwarded to /error, answering with either
 * an HTML error view or a JSON body. The status comes from the exception when it implements
 * `ExceptionDataProvider`, otherwise from the response. The configured page map decides whether an
 * HTML view is possible, and the Accept header decides whether JSON is wanted instead. JSON
 * replies use the view named `jsonView` and hold an `ApiResponse` error object.
 */
package com.zaltelio.amc.common.controller;

import com.zaltelio.amc.common.component.ApiResponse;
import com.zaltelio.amc.common.constant.Status;
import com.zaltelio.amc.common.exception.ExceptionDataProvider;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.servlet.error.ErrorController;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.ModelAndView;

@Controller
@ControllerAdvice
public class CommonExceptionController implements ErrorController {
    private static final Logger log = LoggerFactory.getLogger(CommonExceptionController.class);

    public static final String DEFAULT_JSON_VIEW_NAME = "jsonView";

    private static final String DEFAULT_PAGE_KEY = "default";

    /**
     * Maps a status code as text (e.g. `"404"`), or `"default"`, to a view name. `setPage`
     * replaces this map by reference.
     */
    private Map<String, String> page = new HashMap<>();

    private static final String PATH = "/error";

    private boolean isJsonResponse(String acceptHader) {
        if(StringUtils.isEmpty(acceptHader)) {
            return true;
        } else {
            int textHtmlIndex = acceptHader.indexOf("text/html");
            int applicationJsonIndex = acceptHader.indexOf("application/json");
            if(applicationJsonIndex >= 0 && applicationJsonIndex > textHtmlIndex) {
                return true;
            }
            return false;
        }
    }

    private HttpStatus getHttpStatus(HttpServletResponse response, Exception ex) {
        if(ex instanceof ExceptionDataProvider) {
            ExceptionDataProvider exceptionDataProvider = (ExceptionDataProvider) ex;
            return exceptionDataProvider.getStatus().getHttpStatus();
        } else {
            int status = response.getStatus();
            // A response still at 200 carries no error status, so the generic server error status
            // is reported instead.
            if (status != 200) {
                return HttpStatus.valueOf(status);
            } else {
                return Status.ServerError.getHttpStatus();
            }
        }
    }

    /**
     * `status` is the numeric code, so its text is the map key. With no entry for it, the default
     * entry is used, which is null if no default is configured.
     */
    private String getPage(Object status) {
        String viewPage = page.get(status.toString());
        if(viewPage != null){
            return viewPage;
        }

        return page.get(DEFAULT_PAGE_KEY);
    }

    private ModelAndView getErrorView(HttpStatus status) {
        return new ModelAndView(getPage(status.value()), status);
    }

    public String getErrorPath() {
        return PATH;
    }

    @ExceptionHandler(Exception.class)
    public ModelAndView handleAllException(HttpServletRequest request, HttpServletResponse response, Exception ex) {
        log.error("CommonExceptionController exception :\n", ex);

        // json 요청으로부터 들어온 경우
        String acceptHeader = request.getHeader("Accept");
        HttpStatus status = getHttpStatus(response, ex);
        // An HTML view is chosen only when a page is configured for this status or as a default,
        // and the client did not ask for JSON.
        if(hasPage(status) && isJsonResponse(acceptHeader) == false) {
            return getErrorView(status);
        }

        // jsonView로 응답을 내어준다.
        ModelAndView responseView = new ModelAndView();
        responseView.setViewName(DEFAULT_JSON_VIEW_NAME);
        if(ex instanceof ExceptionDataProvider) {
            ExceptionDataProvider exceptionDataProvider = (ExceptionDataProvider) ex;
            responseView.setStatus(status);
            responseView.addObject(ApiResponse.error(exceptionDataProvider));
        } else {
            responseView.setStatus(status);
            // Other exceptions get a generic server-error body with an empty message, while the
            // HTTP status may still come from the response.
            responseView.addObject(ApiResponse.error(Status.ServerError, "", null));
        }

        return responseView;
    }

    /**
     * Container errors forwarded to /error go through the same handling as thrown exceptions. The
     * exception, if any, is the one the container forwarded with the request.
     */
    @RequestMapping(PATH)
    public ModelAndView error(HttpServletRequest request, HttpServletResponse response) {
        Object e = request.getAttribute(RequestDispatcher.ERROR_EXCEPTION);
        // When the forwarded attribute is missing or not an `Exception`, a plain `Exception`
        // stands in, so the status comes from the response.
        return handleAllException(request, response, e instanceof Exception ? (Exception) e : new Exception());
    }

    public Map<String, String> getPage() {
        return page;
    }

    public void setPage(Map<String, String> page) {
        this.page = page;
    }

    public boolean hasPage(HttpStatus status) {
        // This evaluates as (status present and mapped) or default mapped, so a default entry
        // makes it true for any status, even null.
        return (status != null && page.containsKey(String.valueOf(status.value())) || page.containsKey(DEFAULT_PAGE_KEY));
    }
}
