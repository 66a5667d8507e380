package org.fenvomex.farmkiosk.application.retrofit;

import android.app.Application;

import com.google.gson.Gson;

import org.fenvomex.farmkiosk.application.sessions.DomainManager;
import org.fenvomex.farmkiosk.repository.service.WebService;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

/**
 * Builds the Retrofit client for the server. The address is read from DomainManager on each
 * call, so a domain changed in DialogDomainManager is used by every service created afterwards.
 */
public class ApiClient {

    public static WebService buildWebService(Application application) {
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setEndpoint(new DomainManager(application).getUrl())
                .setConverter(new GsonConverter(new Gson()))
                .build();
        return restAdapter.create(WebService.class);
    }
}
