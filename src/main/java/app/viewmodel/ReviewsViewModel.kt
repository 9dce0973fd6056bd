/*
 * A view model that only holds its ReviewsRepository, read through repository.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import repository.ReviewsRepository

class ReviewsViewModel(val repository: ReviewsRepository) : ViewModel()
