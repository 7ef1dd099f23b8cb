/*
 * Implements the Elasticsearch Client interface with no behavior: every method either returns null
 * or returns at once, ignores its arguments and keeps no state between calls. Any caller that
 * chains on a result, such as prepareSearch(...).get() or admin().indices(), gets a
 * NullPointerException, so code handed this client must null-check each return value. Methods that
 * take an ActionListener never call onResponse or onFailure, so a caller that waits on the
 * listener never gets a callback. Because nothing is opened, calls may come in any order and
 * close() may be called any number of times.
 */
package com.zaltelio.amc.common.elasticsearch;

import java.util.Map;

import org.elasticsearch.action.Action;
import org.elasticsearch.action.ActionFuture;
import org.elasticsearch.action.ActionListener;
import org.elasticsearch.action.ActionRequest;
import org.elasticsearch.action.ActionRequestBuilder;
import org.elasticsearch.action.ActionResponse;
import org.elasticsearch.action.bulk.BulkRequest;
import org.elasticsearch.action.bulk.BulkRequestBuilder;
import org.elasticsearch.action.bulk.BulkResponse;
import org.elasticsearch.action.delete.DeleteRequest;
import org.elasticsearch.action.delete.DeleteRequestBuilder;
import org.elasticsearch.action.delete.DeleteResponse;
import org.elasticsearch.action.explain.ExplainRequest;
import org.elasticsearch.action.explain.ExplainRequestBuilder;
import org.elasticsearch.action.explain.ExplainResponse;
import org.elasticsearch.action.fieldcaps.FieldCapabilitiesRequest;
import org.elasticsearch.action.fieldcaps.FieldCapabilitiesRequestBuilder;
import org.elasticsearch.action.fieldcaps.FieldCapabilitiesResponse;
import org.elasticsearch.action.fieldstats.FieldStatsRequest;
import org.elasticsearch.action.fieldstats.FieldStatsRequestBuilder;
import org.elasticsearch.action.fieldstats.FieldStatsResponse;
import org.elasticsearch.action.get.GetRequest;
import org.elasticsearch.action.get.GetRequestBuilder;
import org.elasticsearch.action.get.GetResponse;
import org.elasticsearch.action.get.MultiGetRequest;
import org.elasticsearch.action.get.MultiGetRequestBuilder;
import org.elasticsearch.action.get.MultiGetResponse;
import org.elasticsearch.action.index.IndexRequest;
import org.elasticsearch.action.index.IndexRequestBuilder;
import org.elasticsearch.action.index.IndexResponse;
import org.elasticsearch.action.search.ClearScrollRequest;
import org.elasticsearch.action.search.ClearScrollRequestBuilder;
import org.elasticsearch.action.search.ClearScrollResponse;
import org.elasticsearch.action.search.MultiSearchRequest;
import org.elasticsearch.action.search.MultiSearchRequestBuilder;
import org.elasticsearch.action.search.MultiSearchResponse;
import org.elasticsearch.action.search.SearchRequest;
import org.elasticsearch.action.search.SearchRequestBuilder;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.action.search.SearchScrollRequest;
import org.elasticsearch.action.search.SearchScrollRequestBuilder;
import org.elasticsearch.action.termvectors.MultiTermVectorsRequest;
import org.elasticsearch.action.termvectors.MultiTermVectorsRequestBuilder;
import org.elasticsearch.action.termvectors.MultiTermVectorsResponse;
import org.elasticsearch.action.termvectors.TermVectorsRequest;
import org.elasticsearch.action.termvectors.TermVectorsRequestBuilder;
import org.elasticsearch.action.termvectors.TermVectorsResponse;
import org.elasticsearch.action.update.UpdateRequest;
import org.elasticsearch.action.update.UpdateRequestBuilder;
import org.elasticsearch.action.update.UpdateResponse;
import org.elasticsearch.client.AdminClient;
import org.elasticsearch.client.Client;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.threadpool.ThreadPool;

/*
 * ElasticSearch Client를 Empty로 구현
 */
public class EmptyClient implements Client {

	/**
	 * Returns no future, so calling get() or actionGet() on the result throws
	 * NullPointerException.
	 */
	@Override
	public <Request extends ActionRequest, Response extends ActionResponse, RequestBuilder extends ActionRequestBuilder<Request, Response, RequestBuilder>> ActionFuture<Response> execute(final Action<Request, Response, RequestBuilder> action, final Request request) {
		return null;
	}

	/**
	 * The listener is dropped without being called; no response and no failure is ever delivered.
	 */
	@Override
	public <Request extends ActionRequest, Response extends ActionResponse, RequestBuilder extends ActionRequestBuilder<Request, Response, RequestBuilder>> void execute(final Action<Request, Response, RequestBuilder> action, final Request request, final ActionListener<Response> listener) {
		return;
	}

	/**
	 * No builder is created, so the fluent prepare-then-execute style fails at the first chained
	 * call.
	 */
	@Override
	public <Request extends ActionRequest, Response extends ActionResponse, RequestBuilder extends ActionRequestBuilder<Request, Response, RequestBuilder>> RequestBuilder prepareExecute(final Action<Request, Response, RequestBuilder> action) {
		return null;
	}

	/**
	 * Null here means a caller that schedules work on the client's thread pool fails rather than
	 * running the task.
	 */
	@Override
	public ThreadPool threadPool() {
		return null;
	}

	/**
	 * Holds no connections or threads, so closing has nothing to release and repeated calls have
	 * no effect.
	 */
	@Override
	public void close() {
		return;
	}

	/**
	 * Every index and cluster admin operation reached through this accessor throws
	 * NullPointerException, because there is no admin client.
	 */
	@Override
	public AdminClient admin() {
		return null;
	}

	/**
	 * Like every synchronous-style method here, it returns null instead of an ActionFuture; the
	 * request is neither checked nor sent.
	 */
	@Override
	public ActionFuture<IndexResponse> index(final IndexRequest request) {
		return null;
	}

	/**
	 * The index request is discarded and the listener is never told whether the document was
	 * written.
	 */
	@Override
	public void index(final IndexRequest request, final ActionListener<IndexResponse> listener) {
		return;
	}

	@Override
	public IndexRequestBuilder prepareIndex() {
		return null;
	}

	@Override
	public ActionFuture<UpdateResponse> update(final UpdateRequest request) {
		return null;
	}

	@Override
	public void update(final UpdateRequest request, final ActionListener<UpdateResponse> listener) {
		return;
	}

	@Override
	public UpdateRequestBuilder prepareUpdate() {
		return null;
	}

	/**
	 * Index, type and id are ignored; a null builder comes back even for a fully specified
	 * document.
	 */
	@Override
	public UpdateRequestBuilder prepareUpdate(final String index, final String type, final String id) {
		return null;
	}

	@Override
	public IndexRequestBuilder prepareIndex(final String index, final String type) {
		return null;
	}

	@Override
	public IndexRequestBuilder prepareIndex(final String index, final String type, final String id) {
		return null;
	}

	@Override
	public ActionFuture<DeleteResponse> delete(final DeleteRequest request) {
		return null;
	}

	@Override
	public void delete(final DeleteRequest request, final ActionListener<DeleteResponse> listener) {
		return;
	}

	@Override
	public DeleteRequestBuilder prepareDelete() {
		return null;
	}

	@Override
	public DeleteRequestBuilder prepareDelete(final String index, final String type, final String id) {
		return null;
	}

	/**
	 * A bulk request of any size, including an empty one, yields null rather than a BulkResponse
	 * with per-item results.
	 */
	@Override
	public ActionFuture<BulkResponse> bulk(final BulkRequest request) {
		return null;
	}

	/**
	 * No item of the bulk is processed and the listener gets no callback.
	 */
	@Override
	public void bulk(final BulkRequest request, final ActionListener<BulkResponse> listener) {
		return;
	}

	@Override
	public BulkRequestBuilder prepareBulk() {
		return null;
	}

	@Override
	public ActionFuture<GetResponse> get(final GetRequest request) {
		return null;
	}

	@Override
	public void get(final GetRequest request, final ActionListener<GetResponse> listener) {
		return;
	}

	@Override
	public GetRequestBuilder prepareGet() {
		return null;
	}

	@Override
	public GetRequestBuilder prepareGet(final String index, final String type, final String id) {
		return null;
	}

	@Override
	public ActionFuture<MultiGetResponse> multiGet(final MultiGetRequest request) {
		return null;
	}

	@Override
	public void multiGet(final MultiGetRequest request, final ActionListener<MultiGetResponse> listener) {
		return;
	}

	@Override
	public MultiGetRequestBuilder prepareMultiGet() {
		return null;
	}

	/**
	 * A search yields null, not an empty hit list, so code that reads hits from the response must
	 * check for null first.
	 */
	@Override
	public ActionFuture<SearchResponse> search(final SearchRequest request) {
		return null;
	}

	@Override
	public void search(final SearchRequest request, final ActionListener<SearchResponse> listener) {
		return;
	}

	/**
	 * The varargs indices, including none at all, are ignored and no builder is made.
	 */
	@Override
	public SearchRequestBuilder prepareSearch(final String... indices) {
		return null;
	}

	/**
	 * The scroll is not advanced; the caller gets null instead of the next page.
	 */
	@Override
	public ActionFuture<SearchResponse> searchScroll(final SearchScrollRequest request) {
		return null;
	}

	@Override
	public void searchScroll(final SearchScrollRequest request, final ActionListener<SearchResponse> listener) {
		return;
	}

	/**
	 * The scroll id is not read or validated.
	 */
	@Override
	public SearchScrollRequestBuilder prepareSearchScroll(final String scrollId) {
		return null;
	}

	@Override
	public ActionFuture<MultiSearchResponse> multiSearch(final MultiSearchRequest request) {
		return null;
	}

	@Override
	public void multiSearch(final MultiSearchRequest request, final ActionListener<MultiSearchResponse> listener) {
		return;
	}

	@Override
	public MultiSearchRequestBuilder prepareMultiSearch() {
		return null;
	}

	@Override
	public ActionFuture<TermVectorsResponse> termVectors(final TermVectorsRequest request) {
		return null;
	}

	@Override
	public void termVectors(final TermVectorsRequest request, final ActionListener<TermVectorsResponse> listener) {
		return;
	}

	@Override
	public TermVectorsRequestBuilder prepareTermVectors() {
		return null;
	}

	@Override
	public TermVectorsRequestBuilder prepareTermVectors(final String index, final String type, final String id) {
		return null;
	}

	/**
	 * Same result as termVectors: null, with the request ignored.
	 */
	@Override
	public ActionFuture<TermVectorsResponse> termVector(final TermVectorsRequest request) {
		return null;
	}

	@Override
	public void termVector(final TermVectorsRequest request, final ActionListener<TermVectorsResponse> listener) {
		return;
	}

	@Override
	public TermVectorsRequestBuilder prepareTermVector() {
		return null;
	}

	@Override
	public TermVectorsRequestBuilder prepareTermVector(final String index, final String type, final String id) {
		return null;
	}

	@Override
	public ActionFuture<MultiTermVectorsResponse> multiTermVectors(final MultiTermVectorsRequest request) {
		return null;
	}

	@Override
	public void multiTermVectors(final MultiTermVectorsRequest request, final ActionListener<MultiTermVectorsResponse> listener) {
		return;
	}

	@Override
	public MultiTermVectorsRequestBuilder prepareMultiTermVectors() {
		return null;
	}

	@Override
	public ExplainRequestBuilder prepareExplain(final String index, final String type, final String id) {
		return null;
	}

	@Override
	public ActionFuture<ExplainResponse> explain(final ExplainRequest request) {
		return null;
	}

	@Override
	public void explain(final ExplainRequest request, final ActionListener<ExplainResponse> listener) {
		return;
	}

	/**
	 * No builder is made, so scroll contexts cannot be cleared through this client.
	 */
	@Override
	public ClearScrollRequestBuilder prepareClearScroll() {
		return null;
	}

	@Override
	public ActionFuture<ClearScrollResponse> clearScroll(final ClearScrollRequest request) {
		return null;
	}

	@Override
	public void clearScroll(final ClearScrollRequest request, final ActionListener<ClearScrollResponse> listener) {
		return;
	}

	@Override
	public FieldCapabilitiesRequestBuilder prepareFieldCaps() {
		return null;
	}

	@Override
	public ActionFuture<FieldCapabilitiesResponse> fieldCaps(final FieldCapabilitiesRequest request) {
		return null;
	}

	@Override
	public void fieldCaps(final FieldCapabilitiesRequest request, final ActionListener<FieldCapabilitiesResponse> listener) {
		return;
	}


	/**
	 * Callers reading configuration from the client get null, not an empty Settings object.
	 */
	@Override
	public Settings settings() {
		return null;
	}

	/**
	 * The headers map is ignored and no filtered client is made, so wrapping this client yields
	 * null.
	 */
	@Override
	public Client filterWithHeader(Map<String, String> headers) {
		return null;
	}

	@Override
	public FieldStatsRequestBuilder prepareFieldStats() {
		return null;
	}

	@Override
	public ActionFuture<FieldStatsResponse> fieldStats(FieldStatsRequest request) {
		return null;
	}

	/**
	 * Has an empty body, which has the same effect as the bare return in the other listener
	 * methods: the listener is never called.
	 */
	@Override
	public void fieldStats(FieldStatsRequest request, ActionListener<FieldStatsResponse> listener) {
	}

}
