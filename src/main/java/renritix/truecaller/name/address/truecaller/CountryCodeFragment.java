/*
 * Screen that looks up a country's ISD code. onCreateView inflates the layout, binds the views,
 * fills the auto-complete with every country name from LocationDatabase, and hands the search
 * button to CountrySearchClickListener. That listener works directly on this fragment's
 * package-visible fields and calls showError when nothing matches.
 */
package renritix.truecaller.name.address.truecaller;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment{

	public CountryCodeFragment(){

	}


	AutoCompleteTextView countryInput;
	RelativeLayout resultLayout;
	TextView countryNameView;
	TextView isdCodeView;
	Button searchButton;

	String[] countries = new String[0];
	LocationDatabase db;
	List matches;
	Context context;
	String[] isdCodes;
	ArrayList selected=new ArrayList();

	private static final String countryKey="country";
	private static final String isdCodeKey="isdcodeval";


	/**
	 * The search listener steps this on every click and wraps it to stay within 0..3; starting
	 * from 3, the first click makes it 0.
	 */
	int cycleIndex=3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {


		context= getActivity().getApplicationContext();
		View rootView = inflater.inflate(R.layout.magical_countrycode_fragment, container, false);
		try{
			searchButton=(Button)rootView.findViewById(R.id.search);
			resultLayout=(RelativeLayout)rootView.findViewById(R.id.rellayout1);

			countryNameView=(TextView)rootView.findViewById(R.id.countrynameVal);
			isdCodeView=(TextView)rootView.findViewById(R.id.isdcodeval);
			countryInput=(AutoCompleteTextView)rootView.findViewById(R.id.autoCompleteTvCountry);
		}
		catch(Exception ioi){

		}
		// A failure here is swallowed with no message, which leaves countries empty.
		try {
			db = new LocationDatabase(context);
			countries = db.getCountryNames();
		}catch(Exception pop){

		}

		// Each suggestion uses the single_item row layout, filled from the countries array loaded
		// above.
		ArrayAdapter<String> countryAdapter = new ArrayAdapter<String>(context, R.layout.single_item, countries);
		countryInput.setAdapter(countryAdapter);
		searchButton.setOnClickListener(new CountrySearchClickListener(this));


		return rootView;
	}




	/**
	 * Sets the text, coloured red over its full length, as the error on the country input, only
	 * when show is true; exceptions are ignored.
	 */
	protected void showError(boolean show,String text){
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(text);
			ssbuilder.setSpan(fgcspan, 0, text.length(), 0);
			if (show)
				countryInput.setError(ssbuilder);
		}
		catch(Exception ex){

		}
	}


}
