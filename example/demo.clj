(require '[renvonix.basic-authentication :refer [basic-auth basic-auth-routes]])

(def passwords {"admin" "secret"})

(defn users [username password]
  (when (= password (passwords username)) {:name username}))

(defn layout [body] (str "<html><body>" body "</body></html>"))

(def routes (basic-auth-routes layout {:username "Name"} users))

(defn app [request]
  (or (routes request)
      (let [user (basic-auth request)]
        (if (:status user) user {:status 200 :body (str "Hello, " (:name user))}))))

;; The Ring server's part: the session and the flash kept between requests.
(def browser (atom {}))

(defn request! [method uri & [params]]
  (let [{:keys [session flash]} @browser
        response (app {:request-method method :uri uri :params params :session session :flash flash})]
    (swap! browser merge {:flash (:flash response)} (select-keys response [:session]))
    (println (.toUpperCase (name method)) uri (:status response)
             (or (get-in response [:headers "Location"]) (:body response)))))

(request! :get "/")
(request! :get "/login")
(request! :post "/login" {:username "admin" :password "wrong"})
(request! :get "/login")
(request! :post "/login" {:username "admin" :password "secret"})
(request! :get "/")
(request! :get "/logout")
(request! :get "/")
